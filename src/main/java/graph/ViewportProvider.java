package graph;

/** A view that shows series and has a viewport; a series tells its views when its points change. */
public interface ViewportProvider {

    Object getViewport();
}
