package file;

import filemodel.FileMessageContent;

/**
 * The file message content class registered with the messaging SDK by the file module; messages
 * it decodes are read back as FileMessageContent.
 */
public class FileContent extends FileMessageContent {
    public FileContent() {
        super();
    }
}
