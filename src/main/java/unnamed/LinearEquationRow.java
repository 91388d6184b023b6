package unnamed;

/** A row of a linear system that variables take part in (ConstraintLayout solver's ArrayRow). */
public interface LinearEquationRow {
}
