/*
 * Declares an empty public class, with no members beyond Object's inherited ones.
 */
package ir.quadatec;

public class downloads {
}
