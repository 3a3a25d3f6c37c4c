/*
 * Declares an empty public class holding no state and no behavior.
 */
package ir.quadatec;

public class actdoreha {
}
