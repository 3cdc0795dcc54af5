// Stand-in for XCodeScanner's ZBar decoder (camera device, not rebuilt): zxing core decodes the frame instead of ZBar, limited to the ZBar symbologies asked for.
package cn.simonlee.xcodescanner.core;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ZBarDecoder extends GraphicDecoder {

    /** ZBar symbology ids and the zxing formats that read them. */
    private static final int[] ZBAR_IDS = {8, 9, 10, 12, 13, 14, 25, 34, 35, 38, 39, 57, 64, 93, 128};
    private static final BarcodeFormat[] FORMATS = {
            BarcodeFormat.EAN_8, BarcodeFormat.UPC_E, BarcodeFormat.EAN_13, BarcodeFormat.UPC_A,
            BarcodeFormat.EAN_13, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED, BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128};

    private final MultiFormatReader reader = new MultiFormatReader();

    public ZBarDecoder(DecodeListener decodeListener, int[] codeTypes) {
        super(decodeListener);
        List<BarcodeFormat> formats = new ArrayList<>();
        for (int codeType : codeTypes) {
            for (int i = 0; i < ZBAR_IDS.length; i++) {
                if (ZBAR_IDS[i] == codeType && !formats.contains(FORMATS[i])) formats.add(FORMATS[i]);
            }
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
    }

    @Override
    void decodeFrame(int[] argb, int width, int height, int requestCode) {
        Result result;
        try {
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, argb))));
        } catch (NotFoundException e) {
            deliverResult(null, 0, 0, requestCode);
            return;
        } finally {
            reader.reset();
        }
        // Quality is fixed at 1 here, while ZBar gives each symbol it reads its own quality score.
        deliverResult(result.getText(), zbarId(result.getBarcodeFormat()), 1, requestCode);
    }

    private static int zbarId(BarcodeFormat format) {
        // EAN_13 appears three times in FORMATS, so the first match wins: every EAN_13 result
        // reports id 10, even if only 13 was asked for, while ZBar reports the type it read.
        for (int i = 0; i < FORMATS.length; i++) {
            if (FORMATS[i] == format) return ZBAR_IDS[i];
        }
        return 0;
    }
}
