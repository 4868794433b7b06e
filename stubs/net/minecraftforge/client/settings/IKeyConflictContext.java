// Stand-in for Forge's IKeyConflictContext: where a key mapping is active.
package net.minecraftforge.client.settings;

public interface IKeyConflictContext {
}
