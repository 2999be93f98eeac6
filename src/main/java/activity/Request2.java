package activity;

/**
 * Marks a screen that asks for a QR code to be read from a bitmap ("parse_qrcode").
 */
public interface Request2 {
}
