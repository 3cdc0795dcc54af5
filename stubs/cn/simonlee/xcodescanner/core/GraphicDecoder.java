// Stand-in for XCodeScanner's frame decoder base (camera device, not rebuilt): results go to the listener on the main thread.
package cn.simonlee.xcodescanner.core;

public abstract class GraphicDecoder {

    public interface DecodeListener {
        /** result is null when the frame held no code. */
        void decodeComplete(String result, int type, int quality, int requestCode);
    }

    private DecodeListener decodeListener;

    protected GraphicDecoder(DecodeListener decodeListener) {
        this.decodeListener = decodeListener;
    }

    public void setDecodeListener(DecodeListener decodeListener) {
        this.decodeListener = decodeListener;
    }

    /** Decodes one ARGB frame; called by the scanner on the main thread. */
    abstract void decodeFrame(int[] argb, int width, int height, int requestCode);

    protected void deliverResult(String result, int type, int quality, int requestCode) {
        if (decodeListener != null) decodeListener.decodeComplete(result, type, quality, requestCode);
    }

    public void detach() {
        decodeListener = null;
    }
}
