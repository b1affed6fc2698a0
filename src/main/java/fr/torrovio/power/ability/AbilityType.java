/*
 * Two trigger kinds that the power constructors pass to each Ability.
 */
package fr.torrovio.power.ability;

public enum AbilityType {
    SCROLL,
    KEY_TYPE,
}
