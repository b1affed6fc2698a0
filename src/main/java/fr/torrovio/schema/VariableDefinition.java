/*
 * Describes one per-player variable, built only through builder(name, type) with an optional
 * defaultValue. SchemaManager stores these definitions, and both data stores read them for
 * fallback values.
 */
package fr.torrovio.schema;

/**
 * A per-player variable: its name, its type and the value a player has until one is set.
 */
public class VariableDefinition {
    private final String name;
    private final String type;
    private final Object defaultValue;

    private VariableDefinition(String name, String type, Object defaultValue) {
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    public static Builder builder(String name, String type) {
        return new Builder(name, type);
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public static class Builder {
        private final String name;
        private final String type;
        /**
         * Stays null unless defaultValue is called before build.
         */
        private Object defaultValue;

        private Builder(String name, String type) {
            this.name = name;
            this.type = type;
        }

        public Builder defaultValue(Object defaultValue) {
            this.defaultValue = defaultValue;
            // Returning the builder allows builder(...).defaultValue(...).build() in a single
            // expression.
            return this;
        }

        public VariableDefinition build() {
            // Each call makes a new definition from the builder's current fields, so a later
            // defaultValue call does not change an earlier build.
            return new VariableDefinition(name, type, defaultValue);
        }
    }
}
