// Stand-in: the loader's TickEvent.
package net.minecraftforge.event;

public class TickEvent {
    public enum Phase { START, END }

    /**
     * Unlike Forge's, this does not extend TickEvent and holds only the phase.
     */
    public static class ClientTickEvent {
        public final Phase phase;

        public ClientTickEvent(Phase phase) {
            this.phase = phase;
        }
    }
}
