// Stand-in for the kinds of world; no terrain is generated.
package org.bukkit;

public enum WorldType {
    NORMAL
}
