/*
 * Buffers log texts and hands them out as one byte array. i wraps each text as {"log":"..."} and
 * puts a comma before every entry except the first since the last flush. g converts the buffer to
 * bytes, stores them in c_3, clears the buffer and resets first. For example, i("a") then i("b")
 * makes g return the bytes of {"log":"a"},{"log":"b"}.
 */
package app.net;

/**
 * Collects log entries as a comma-separated list of {"log":...} objects.
 */
public final class LogEntryWriter extends androidx.appcompat.view.menu.e_2 {

  /**
   * True until the first entry after a flush, so no leading comma is written.
   */
  public boolean first;
  public final StringBuilder buffer = new StringBuilder();

  public LogEntryWriter(PayloadBuilder builder) {
    super(builder, 5);
    this.first = true;
  }

  @Override
  public final byte[] g(byte[] data) {
    StringBuilder buffer = this.buffer;
    String text = buffer.toString();
    byte[] bytes = ByteUtil.stringToBytes(text);
    this.c_3 = bytes;
    this.first = true;
    buffer.delete(0, buffer.length());
    return bytes;
  }

  @Override
  public final void i(byte[] data) {
    String text = ByteUtil.bytesToString(data);
    boolean first = this.first;
    StringBuilder buffer = this.buffer;
    if (!first) {
      buffer.append(",");
    } else {
      this.first = false;
    }

    buffer.append("{\"log\":\"").append(text).append("\"}");
  }
}
