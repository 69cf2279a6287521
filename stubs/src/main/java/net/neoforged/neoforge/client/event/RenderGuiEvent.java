// Stand-in for NeoForge 21.1's net.neoforged.neoforge.client.event.RenderGuiEvent.
package net.neoforged.neoforge.client.event;

import net.minecraft.class_332;
import net.neoforged.bus.api.Event;

public abstract class RenderGuiEvent extends Event {
    private final class_332 guiGraphics;

    /**
     * Takes no DeltaTracker, unlike NeoForge's event, which carries frame timing.
     */
    protected RenderGuiEvent(class_332 guiGraphics) {
        this.guiGraphics = guiGraphics;
    }

    public class_332 getGuiGraphics() {
        return guiGraphics;
    }

    /** Posted after the vanilla GUI is drawn. */
    public static class Post extends RenderGuiEvent {
        public Post(class_332 guiGraphics) {
            super(guiGraphics);
        }
    }
}
