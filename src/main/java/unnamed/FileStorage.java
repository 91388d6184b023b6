package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Where a data store keeps its file: produceFile() gives the file, checked by the producer. */
public final class FileStorage implements Function0<File> {
    public final Function0<?> produceFile;

    public FileStorage(Function0<?> produceFile) {
        this.produceFile = produceFile;
    }

    @Override
    public File invoke() {
        return (File) this.produceFile.invoke();
    }
}
