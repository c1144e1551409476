// Stand-in for Forge's GatherDataEvent (the host is not served here): hands the mod the data generator.
package net.minecraftforge.data.event;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;

    public GatherDataEvent(DataGenerator generator) {
        this.generator = generator;
    }

    public DataGenerator getGenerator() {
        return generator;
    }

    /** The stand-in's data run makes the server data (loot tables) only, so this is always true. */
    public boolean includeServer() {
        return true;
    }
}
