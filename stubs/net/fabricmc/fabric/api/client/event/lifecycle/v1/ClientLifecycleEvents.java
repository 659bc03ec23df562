// Stand-in for Fabric API: the client's lifecycle events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientLifecycleEvents {
    /**
     * Fabric API also has a CLIENT_STOPPING event, which this stub lacks.
     */
    public static final Event<ClientStarted> CLIENT_STARTED = new Event<>(listeners -> client -> listeners.forEach(listener -> listener.onClientStarted(client)));

    private ClientLifecycleEvents() {
    }

    @FunctionalInterface
    public interface ClientStarted {
        void onClientStarted(class_310 client);
    }
}
