/*
 * Empty class with no members.
 */
package ir.quadatec;

public class srdownload {
}
