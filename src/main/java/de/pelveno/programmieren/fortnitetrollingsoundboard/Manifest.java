/*
 * Holds one permission name as a string constant inside a nested permission class.
 */
package de.pelveno.programmieren.fortnitetrollingsoundboard;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "de.pelveno.voicechat.fortnite.permission.C2D_MESSAGE";
    }
}
