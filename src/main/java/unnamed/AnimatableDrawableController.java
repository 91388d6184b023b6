/*
 * Keeps an ImageView's drawable animation in step with an attach and detach lifecycle. onAttach
 * and onDetach set running and call updateAnimationState, which starts or stops the drawable only
 * if it implements Animatable. setDrawable stops the outgoing animatable, swaps drawables, and
 * applies the current running flag to the new one. equals and hashCode depend only on the
 * ImageView, so two controllers for one view compare equal.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import kotlin.jvm.internal.Intrinsics;

public final class AnimatableDrawableController implements LifecycleCallbacks {
   /**
    * Stays false until onAttach, so a drawable set before attachment is stopped rather than
    * started.
    */
   public boolean running;
   public final ImageView imageView;

   public AnimatableDrawableController(ImageView imageView) {
      super();
      this.imageView = imageView;
   }

   public final void updateAnimationState() {
      Drawable drawable = this.imageView.getDrawable();
      Animatable animatable;
      if(drawable instanceof Animatable) {
         animatable = (Animatable)drawable;
      } else {
         animatable = null;
      }

      if(animatable != null) {
         if(this.running) {
            animatable.start();
         } else {
            animatable.stop();
         }

      }
   }

   public final void setDrawable(Drawable drawable) {
      ImageView view = this.imageView;
      Drawable current = view.getDrawable();
      Animatable animatable;
      if(current instanceof Animatable) {
         animatable = (Animatable)current;
      } else {
         animatable = null;
      }

      if(animatable != null) {
         // Stopping the old drawable first keeps it from animating after it leaves the view.
         animatable.stop();
      }

      view.setImageDrawable(drawable);
      this.updateAnimationState();
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other instanceof AnimatableDrawableController) {
            ImageView otherView = ((AnimatableDrawableController)other).imageView;
            if(Intrinsics.areEqual(this.imageView, otherView)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.imageView.hashCode();
   }

   @Override
   public void onDetach(LifecycleHolder owner) {
      this.running = false;
      this.updateAnimationState();
   }

   @Override
   public void onAttach(LifecycleHolder owner) {
      this.running = true;
      this.updateAnimationState();
   }
}
