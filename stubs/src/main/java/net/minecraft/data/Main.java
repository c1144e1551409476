// Stand-in for the game's data generation start (the host is not served here): loads the mod, posts GatherDataEvent
// on its bus with a generator writing into the folder given as the first argument, and runs the providers added.
// A provider's error (e.g. a missing loot table) ends the run with it.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;

import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.loading.ModLoader;

public class Main {
    public static void main(String[] args) throws IOException {
        DataGenerator generator = new DataGenerator(Path.of(args[0]));
        ModLoader.load().getModBus().post(new GatherDataEvent(generator));
        generator.run();
        System.out.println("Data written to " + generator.getPackOutput().getOutputFolder());
    }
}
