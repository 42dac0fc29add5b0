/*
 * Covers reading a stored JSON file: JsonFileReader turns a file in app storage into StoredData,
 * and TaskRunner runs that read on an executor as a Play services Task and keeps the task. The
 * first test checks the reader's null results, the second how the task is reused, replaced after a
 * failure, and how a failure reaches a caller waiting in awaitTask.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.ContextWrapper;

import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JsonFileReaderTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The reader gives the file's JSON object, and null for a missing or malformed file. */
    @Test
    public void readsTheJsonFileOrNull() throws Exception {
        write("config.json", "{\"fetchTime\":42}");
        // call() returns StoredData whose json field holds the parsed object; fetchTime 42 comes
        // straight from the file written above.
        assertEquals(42, new JsonFileReader(new FileStore(context, "config.json")).call().json.getInt("fetchTime"));

        assertNull(new JsonFileReader(new FileStore(context, "missing.json")).call());
        // A truncated object fails to parse, and the reader reports that as null, the same as a
        // missing file, rather than throwing.
        write("broken.json", "{\"fetchTime\":");
        assertNull(new JsonFileReader(new FileStore(context, "broken.json")).call());
    }

    /**
     * getTask loads in the background and keeps a successful task but makes a new one after a
     * failure; awaitTask gives the result, or the failure as an ExecutionException.
     */
    @Test
    public void taskRunnerLoadsKeepsAndRetries() throws Exception {
        write("config.json", "{\"fetchTime\":42}");
        TaskRunner runner = new TaskRunner(Executors.newSingleThreadExecutor(), new FileStore(context, "config.json"));
        Task<StoredData> loaded = runner.getTask();
        assertEquals(42, TaskRunner.awaitTask(loaded, TimeUnit.SECONDS).json.getInt("fetchTime"));
        // A task that succeeded is handed out again, so the file is read only once.
        assertSame(loaded, runner.getTask());

        SecurityException denied = new SecurityException("denied");
        // The wrapper fails every openFileInput with one known exception instance, so the test can
        // check it arrives unchanged.
        Context locked = new ContextWrapper(context) {
            @Override
            public FileInputStream openFileInput(String name) {
                throw denied;
            }
        };
        TaskRunner failing = new TaskRunner(Executors.newSingleThreadExecutor(), new FileStore(locked, "config.json"));
        Task<StoredData> failed = failing.getTask();
        ExecutionException error = assertThrows(ExecutionException.class, () -> TaskRunner.awaitTask(failed, TimeUnit.SECONDS));
        // The cause is the very instance thrown inside the read, not a wrapped copy.
        assertSame(denied, error.getCause());
        // After a failure getTask starts a fresh read instead of returning the failed task.
        assertNotSame(failed, failing.getTask());
    }

    /**
     * Writes the text as UTF-8 into the app's private files, where FileStore finds it by the same
     * name.
     */
    private void write(String name, String text) throws IOException {
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
