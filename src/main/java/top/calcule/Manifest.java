/*
 * Holds the package-qualified permission name as a string constant for code.
 */
package top.calcule;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "top.calcule.permission.C2D_MESSAGE";
    }
}
