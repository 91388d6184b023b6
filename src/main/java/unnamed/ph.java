/*
 * Holds one equation: an optional basic variable a, a constant b, and coefficients d keyed by
 * variable, printed by toString as "a = b + terms". b and c fill the row from two variables, a
 * slack and a margin. f picks the most negative eligible coefficient as the pivot, g makes a
 * variable basic and rescales the row, and h and i fold a variable's value or another row into
 * this one. Whenever h or i empties the row, they set e and the system's b flag.
 */
package unnamed;

import java.util.ArrayList;

public class ph implements LinearEquationRow {
   public rn2 a = null;
   public float b = 0.0F;
   public final ArrayList c = new ArrayList<>();
   public boolean e = false;
   public final gh d;

   public ph(mg cache) {
      d = new gh(this, cache);
   }

   public final void a(xa1 system, int index) {
      rn2 variable = system.j(index);
      gh entries = this.d;
      entries.g(variable, 1.0F);
      entries.g(system.j(index), -1.0F);
   }

   /**
    * The margin's sign fixes the signs. For example, margin -5 stores b = 5 and writes first +1,
    * second -1, slack -1. Margin 0 leaves b unchanged.
    */
   public final void b(rn2 first, rn2 second, rn2 slack, int margin) {
      boolean inverted = false;
      if (margin != 0) {
         if (margin < 0) {
            margin *= -1;
            inverted = true;
         }

         this.b = (float) margin;
      }

      gh entries = this.d;
      if (!inverted) {
         entries.g(first, -1.0F);
         entries.g(second, 1.0F);
         entries.g(slack, 1.0F);
         return;
      }

      entries.g(first, 1.0F);
      entries.g(second, -1.0F);
      entries.g(slack, -1.0F);
   }

   /**
    * Same as b except that the slack gets the opposite sign: margin 5 gives first -1, second +1,
    * slack -1.
    */
   public final void c(rn2 first, rn2 second, rn2 slack, int margin) {
      boolean inverted = false;
      if (margin != 0) {
         if (margin < 0) {
            margin *= -1;
            inverted = true;
         }

         this.b = (float) margin;
      }

      gh entries = this.d;
      if (!inverted) {
         entries.g(first, -1.0F);
         entries.g(second, 1.0F);
         entries.g(slack, -1.0F);
         return;
      }

      entries.g(first, 1.0F);
      entries.g(second, -1.0F);
      entries.g(slack, 1.0F);
   }

   public rn2 d(boolean[] excluded) {
      return this.f(excluded, null);
   }

   /**
    * True only when there is no basic variable, the constant is zero and there are no terms.
    */
   public boolean e() {
      return this.a == null && this.b == 0.0F && this.d.d() == 0;
   }

   /**
    * Keeps the most negative coefficient seen among variables that are not flagged in excluded at
    * their d index and are not skipped. Ties keep the first one found. Returns null if no
    * coefficient qualifies.
    */
   public final rn2 f(boolean[] excluded, rn2 skipped) {
      gh entries = this.d;
      int count = entries.d();
      rn2 candidate = null;
      float lowest = 0.0F;
      for (int index = 0; index < count; index++) {
         float amount = entries.f(index);
         if (amount < 0.0F) {
            rn2 variable = entries.e(index);
            if ((excluded == null || !excluded[variable.d]) && variable != skipped) {
               int type = variable.n;
               // only slack and error variables can become the pivot
               if ((type == 3 || type == 4) && amount < lowest) {
                  lowest = amount;
                  candidate = variable;
               }
            }
         }
      }

      return candidate;
   }

   public final void g(rn2 pivot) {
      rn2 previous = this.a;
      gh entries = this.d;
      // The previous basic variable goes back into the terms with coefficient -1 and its e is
      // reset to -1 before the pivot replaces it.
      if (previous != null) {
         entries.g(previous, -1.0F);
         this.a.e = -1;
         this.a = null;
      }

      float amount = entries.h(pivot, true) * -1.0F;
      this.a = pivot;
      // A negated coefficient of exactly 1 needs no rescaling. Otherwise b and every coefficient
      // are divided by it; for example, b = 6 and amount 2 give b = 3.
      if (amount == 1.0F) {
         return;
      }

      this.b /= amount;
      int current = entries.head;
      int counter = 0;
      // The walk stops after entries.size steps, even if the chain through next never reaches -1.
      for (; current != -1 && counter < entries.size; current = entries.next[current], counter++) {
         entries.values[current] /= amount;
      }
   }

   /**
    * Acts only when variable.h is set. The variable's value g times its coefficient is folded into
    * the constant: b = 2, coefficient 3 and g = 4 give b = 14. The variable then leaves the terms.
    */
   public final void h(xa1 system, rn2 variable, boolean removeFromDefinition) {
      if (variable.h) {
         gh entries = this.d;
         float amount = entries.c(variable);
         float constant = this.b;
         this.b = variable.g * amount + constant;
         entries.h(variable, removeFromDefinition);
         if (removeFromDefinition) {
            variable.c(this);
         }

         if (entries.d() == 0) {
            this.e = true;
            system.b = true;
         }
      }
   }

   /**
    * Replaces row.a here with row's expression. Each of row's terms, and row.b, is scaled by this
    * row's coefficient of row.a; for example, coefficient 2 and row.b 3 add 6 to b.
    */
   public void i(xa1 system, ph row, boolean removeFromDefinition) {
      gh entries = this.d;
      float amount = entries.c(row.a);
      entries.h(row.a, removeFromDefinition);
      gh rowEntries = row.d;
      int count = rowEntries.d();
      for (int index = 0; index < count; index++) {
         rn2 variable = rowEntries.e(index);
         entries.a(variable, rowEntries.c(variable) * amount, removeFromDefinition);
      }

      float constant = this.b;
      this.b = row.b * amount + constant;
      if (removeFromDefinition) {
         row.a.c(this);
      }

      // Unlike h, an emptied row sets the flags only when this row has a basic variable.
      if (this.a != null && entries.d() == 0) {
         this.e = true;
         system.b = true;
      }
   }

   @Override
   public String toString() {
      // Coefficients of 1 and a zero constant are left out. For example, x with terms -1 y and 2 z
      // prints "x = - y + 2.0 z", and a row with no terms prints "0 = 0.0".
      String text = (this.a == null ? "0" : "" + this.a).concat(" = ");
      boolean hasTerms;
      if (this.b != 0.0F) {
         text = new StringBuilder(text).append(this.b).toString();
         hasTerms = true;
      } else {
         hasTerms = false;
      }

      gh entries = this.d;
      int count = entries.d();
      for (int index = 0; index < count; index++) {
         rn2 variable = entries.e(index);
         if (variable != null) {
            float amount = entries.f(index);
            if (amount != 0.0F) {
               String name = variable.toString();
               if (!hasTerms) {
                  if (amount < 0.0F) {
                     text = text.concat("- ");
                     amount *= -1.0F;
                  }
               } else if (amount > 0.0F) {
                  text = text.concat(" + ");
               } else {
                  text = text.concat(" - ");
                  amount *= -1.0F;
               }

               if (amount == 1.0F) {
                  text = text.concat(name);
               } else {
                  text = new StringBuilder(text).append(amount).append(" ").append(name).toString();
               }

               hasTerms = true;
            }
         }
      }

      if (!hasTerms) {
         return text.concat("0.0");
      }

      return text;
   }
}
