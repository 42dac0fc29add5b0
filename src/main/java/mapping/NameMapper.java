package mapping;

/**
 * Maps a name through two parallel tables.
 */
public final class NameMapper {

    private NameMapper() {
    }

    /**
     * Returns the entry of toNames at the index where name stands in fromNames, or null when name
     * is not in fromNames.
     */
    public static String map(String name, String[] fromNames, String[] toNames) {
        if (name == null || fromNames == null || toNames == null) {
            return null;
        }
        int count = Math.min(fromNames.length, toNames.length);
        for (int i = 0; i < count; i++) {
            if (name.equals(fromNames[i])) {
                return toNames[i];
            }
        }
        return null;
    }
}
