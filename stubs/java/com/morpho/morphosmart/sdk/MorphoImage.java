// Stand-in for the MorphoSmart SDK's MorphoImage: a grey live image from the reader.
package com.morpho.morphosmart.sdk;

public class MorphoImage {

    private final MorphoImageHeader mHeader;
    private final byte[] mImage;

    private MorphoImage(MorphoImageHeader header, byte[] image) {
        mHeader = header;
        mImage = image;
    }

    /**
     * Here a live image is a square of one byte per pixel, without header.
     */
    public static MorphoImage getMorphoImageFromLive(byte[] live) {
        int side = (int) Math.sqrt(live.length);
        return new MorphoImage(new MorphoImageHeader(side, side), live);
    }

    public MorphoImageHeader getMorphoImageHeader() {
        return mHeader;
    }

    public byte[] getImage() {
        return mImage;
    }

    public static class MorphoImageHeader {

        private final int mNbRow;
        private final int mNbColumn;

        MorphoImageHeader(int nbRow, int nbColumn) {
            mNbRow = nbRow;
            mNbColumn = nbColumn;
        }

        public int getNbRow() {
            return mNbRow;
        }

        public int getNbColumn() {
            return mNbColumn;
        }
    }
}
