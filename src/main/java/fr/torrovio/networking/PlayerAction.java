/*
 * Names the actions a client can request; ActionOnClosestLivingEntityRegister turns a payload
 * string into a constant with valueOf.
 */
package fr.torrovio.networking;

public enum PlayerAction {
    FIRE,
    SLOW,
    POISON,
    COLD,
    GOLD,
    SOUND
}
