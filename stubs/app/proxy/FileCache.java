// Stand-in for AndroidVideoCache's FileCache: the bytes of one url kept in a file (name + ".download"
// until complete); opening and completing touch the file through the disk-usage limit, which trims the folder.
package app.proxy;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.ExecutorService;

import app.cache.ProxyTask;
import app.cache.TypedHolder;

public final class FileCache implements ProxyCache.Cache {
    public File file;
    public final TypedHolder diskUsage;
    private RandomAccessFile data;

    public FileCache(File file, TypedHolder diskUsage) throws IOException {
        // A null limit is accepted here and just skips trimming, while the library's FileCache
        // throws NullPointerException for it.
        this.diskUsage = diskUsage;
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        boolean completed = file.exists();
        this.file = completed ? file : new File(file.getParentFile(), file.getName() + ".download");
        this.data = new RandomAccessFile(this.file, completed ? "r" : "rw");
        touch();
    }

    private void touch() {
        // Nothing is trimmed unless the limit's payload is an executor, while the library hands
        // each completed file to its disk usage.
        if (diskUsage != null && diskUsage.getPayload() instanceof ExecutorService) {
            ((ExecutorService) diskUsage.getPayload()).submit(new ProxyTask(diskUsage, file, 0));
        }
    }

    @Override
    public synchronized long s() throws IOException {
        return data.length();
    }

    @Override
    public synchronized void r(int length, byte[] buffer) throws IOException {
        if (isCompleted()) throw new IOException("Error append cache: cache file " + file + " is completed!");
        data.seek(data.length());
        data.write(buffer, 0, length);
    }

    @Override
    public synchronized int read(byte[] buffer, long offset, int length) throws IOException {
        data.seek(offset);
        return data.read(buffer, 0, length);
    }

    @Override
    public synchronized void z() throws IOException {
        if (isCompleted()) return;
        data.close();
        String name = file.getName();
        File completedFile = new File(file.getParentFile(), name.substring(0, name.length() - ".download".length()));
        if (!file.renameTo(completedFile)) throw new IOException("Error renaming file " + file + " to " + completedFile);
        file = completedFile;
        data = new RandomAccessFile(file, "r");
        touch();
    }

    @Override
    public synchronized boolean isCompleted() {
        return !file.getName().endsWith(".download");
    }

    @Override
    public synchronized void close() throws IOException {
        data.close();
    }
}
