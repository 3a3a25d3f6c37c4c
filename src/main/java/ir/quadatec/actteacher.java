/*
 * Declares an empty public class, with only the implicit no-argument constructor.
 */
package ir.quadatec;

public class actteacher {
}
