// Stand-in for Minecraft's ClientLevel (the host is not served here): the client's own copy of the level, where animations run.
package net.minecraft.client.multiplayer;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    private final RecipeManager recipes = new RecipeManager();

    public ClientLevel() {
        super(true);
    }

    @Override
    public RecipeManager m_7465_() {
        return recipes;
    }
}
