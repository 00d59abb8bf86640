// Stand-in for the game's permissions: operator levels 0 to 4.
package net.minecraft.server.permissions;

public record Permissions(int level) {
    public static final Permissions COMMANDS_ADMIN = new Permissions(3);

    public boolean hasPermission(Permissions needed) { return level >= needed.level; }
}
