/*
 * Registry of per-player variable definitions by name; PlayerDataStore and CustomPlayerDataClient
 * read their defaults from it.
 */
package fr.torrovio.schema;

import java.util.HashMap;
import java.util.Map;

/**
 * The per-player variables the mod declares, by name.
 */
public class SchemaManager {
    private static final Map<String, VariableDefinition> VARIABLES = new HashMap<>();

    public static void registerVariable(VariableDefinition definition) {
        // A later definition with the same name replaces the earlier one.
        VARIABLES.put(definition.getName(), definition);
    }

    public static VariableDefinition getVariable(String name) {
        return VARIABLES.get(name);
    }
}
