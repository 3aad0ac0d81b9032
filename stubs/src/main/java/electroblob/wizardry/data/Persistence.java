// Host stand-in for the wizardry mod (not the real code): only the members w_tweaks calls.
package electroblob.wizardry.data;

/** When a stored variable survives: always, across respawn, across dimension change, or never. */
public enum Persistence { ALWAYS, RESPAWN, DIMENSION_CHANGE, NEVER }
