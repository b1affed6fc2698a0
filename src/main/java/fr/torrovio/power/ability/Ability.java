package fr.torrovio.power.ability;

/**
 * One ability of a power: its display name and the input it is bound to.
 */
public class Ability {
    private final String name;
    private final AbilityType type;

    public Ability(String name, AbilityType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public AbilityType getType() {
        return type;
    }
}
