// Stand-in for Forge's NetworkEvent: the context a message handler gets.
package net.minecraftforge.network;

import net.minecraft.world.entity.player.Player;

public class NetworkEvent {
    public static class Context {
        private final Player sender;

        public Context(final Player sender) {
            this.sender = sender;
        }

        public Player getSender() {
            return sender;
        }

        /** The stand-in has one thread, so the work runs at once. */
        public void enqueueWork(final Runnable work) {
            work.run();
        }

        /** Nothing waits on a handled flag in the stand-in. */
        public void setPacketHandled(final boolean handled) {
        }
    }
}
