/*
 * Base type for every power. It holds an id, a display name, a lookup key and a list of Ability
 * entries, and leaves execute to each subclass. The subclasses shown pass an id from
 * PowerManager.getAutoIncrementId into this constructor and add their abilities there.
 */
package fr.torrovio.power;

import fr.torrovio.power.ability.Ability;

import java.util.ArrayList;

import net.minecraft.class_1657;

public abstract class Power {

    private int id;
    private String name;
    private String unlocatedName;
    /**
     * Starts empty. addAbility appends in call order, but setAbilities swaps in the caller's list
     * object, so later adds go into that list.
     */
    private ArrayList<Ability> abilities;

    public Power(int id, String name, String unlocatedName) {
        this.id = id;
        this.name = name;
        this.unlocatedName = unlocatedName;
        this.abilities = new ArrayList<>();
    }

    public int getId() {
        return id;
    }

    public String getUnlocatedName() {
        return unlocatedName;
    }

    public void addAbility(Ability abilities) {
        this.abilities.add(abilities);
    }

    public void setAbilities(ArrayList<Ability> abilities) {
        this.abilities = abilities;
    }

    public String getName() {
        return this.name;
    }

    public ArrayList<Ability> getAbilities() {
        return this.abilities;
    }

    public abstract void execute(class_1657 player);

    @Override
    public String toString() {
        // Returns the lookup key used by PowerManager.getPowerByName, not the display name.
        return this.unlocatedName;
    }
}
