/*
 * Shared colored chat text; the two messages copy prefix once at class load, not later.
 */
package de.dalvera.multiworld.utils;

public class Utils {
    
    public static String prefix = "§4Multi§cWorld §8• §a";
    public static String noperms = prefix + "§cDu hast keine Berechtigung diesen Befehl auszuführen.";
    public static String wrongSyntax = prefix + "§cDer Syntax ist inkorrekt.";

}
