package itemclick;

/** Marks the handler a list adapter hands its row clicks to. */
public interface ItemClickCallback {
}
