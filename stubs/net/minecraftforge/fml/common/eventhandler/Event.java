// Stand-in for the host (Minecraft 1.12.2 / Forge): the base of events posted on an EventBus; an event can be cancelled.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean isCanceled;

    public boolean isCanceled() {
        return isCanceled;
    }

    public void setCanceled(boolean cancel) {
        // Forge throws when an event not marked cancelable is cancelled; this stub lets any event
        // be cancelled.
        this.isCanceled = cancel;
    }
}
