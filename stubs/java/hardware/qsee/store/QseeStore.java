// Stand-in for hardware.qsee.store.QseeStore, the vendor TEE secure-storage service. Its data lives in files under
// the app's own files directory (qsee/), so what it holds survives a restart of the app.
// Commands as TeeManager sends them: 0 write, 1 read, 4 delete a file, 5 delete a folder.
// Results: 0 for success, -1 for failure.
package hardware.qsee.store;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class QseeStore {
    private static final int CMD_WRITE = 0;
    private static final int CMD_READ = 1;
    private static final int CMD_DELETE_FILE = 4;
    private static final int CMD_DELETE_DIR = 5;

    private static QseeStore instance;

    private final File root;

    private QseeStore(File root) {
        this.root = root;
    }

    /** The store of the running application; retry is accepted as the service is always there. */
    public static synchronized QseeStore getDefaultServiceRetry(boolean retry) {
        if (instance == null) {
            instance = new QseeStore(new File(currentApplication().getFilesDir(), "qsee"));
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    public synchronized int writeData(int cmd, String path, List<Byte> data) {
        if (cmd != CMD_WRITE) {
            return run(cmd, path);
        }
        File file = new File(root, path);
        File parent = file.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            return -1;
        }
        byte[] bytes = new byte[data.size()];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = data.get(i);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            out.getFD().sync();
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    /** The bytes stored at path; empty when nothing is stored there. */
    public synchronized ArrayList<Byte> readData(int cmd, String path) {
        ArrayList<Byte> result = new ArrayList<>();
        File file = new File(root, path);
        if (cmd != CMD_READ || !file.isFile()) {
            return result;
        }
        try {
            for (byte b : Files.readAllBytes(file.toPath())) {
                result.add(b);
            }
        } catch (IOException e) {
            result.clear();
        }
        return result;
    }

    public synchronized int deleteData(int cmd, String path) {
        return run(cmd, path);
    }

    public synchronized int checkData(int cmd, String path) {
        return run(cmd, path);
    }

    private int run(int cmd, String path) {
        File file = new File(root, path);
        switch (cmd) {
            case CMD_DELETE_FILE:
                return !file.exists() || (file.isFile() && file.delete()) ? 0 : -1;
            case CMD_DELETE_DIR:
                return deleteTree(file) ? 0 : -1;
            default:
                return file.exists() ? 0 : -1;
        }
    }

    private static boolean deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                if (!deleteTree(child)) {
                    return false;
                }
            }
        }
        return !file.exists() || file.delete();
    }
}
