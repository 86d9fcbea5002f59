// Stand-in for Minecraft 1.20.1: the client's level. The stand-in's client draws the server's level, so none is made.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public abstract class ClientLevel extends Level {

    protected ClientLevel() {
        super(true);
    }
}
