/*
 * Contract for content loaders: they accept a request callback and run loading on a
 * caller-supplied executor.
 */
package app.loader;

import request.Request;

import java.util.concurrent.Executor;

public interface ContentLoader {

    void setCallback(Request requestCallback);

    void load(Executor executor, LoaderCallback loaderCallback);
}
