package common;

import com.alranex.model.Content;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Keeps the generic type of the section list in health_info.json (a JSON array of sections), so
 * that Gson builds Content elements.
 */
public final class SectionListType extends TypeToken<List<Content>> {
}
