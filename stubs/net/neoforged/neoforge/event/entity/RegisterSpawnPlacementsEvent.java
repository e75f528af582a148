// Stand-in for NeoForge 21.1 (host): only what this mod calls.
package net.neoforged.neoforge.event.entity;

import net.neoforged.bus.api.Event;

/**
 * Empty here, while NeoForge's event has register methods.
 */
public class RegisterSpawnPlacementsEvent extends Event {
}
