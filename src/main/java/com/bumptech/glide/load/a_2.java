/*
 * Runs a list of ImageHeaderParser instances over one image source and returns the first int
 * result other than -1, or the first ImageType other than UNKNOWN. Each public entry point turns
 * its source (a ParcelFileDescriptorRewinder, an InputStream or a ByteBuffer) into an f_2 or g_2
 * callback. The loops c and g then hand each parser to that callback in list order. Stream sources
 * are marked once before the loop and reset after every parser, so each parser starts from the
 * same position. Descriptor sources open a fresh buffered stream for each parser.
 */
package com.bumptech.glide.load;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import o.ChangeTaskToken;

//最核心的方法两个，第一个是获取图片的格式。
//第二个是获取图片的方向。
public final class a_2 {

    /**
     * Each parser gets its own RecyclableBufferedInputStream over the descriptor instead of
     * sharing one stream. After each attempt the stream is closed and rewinder.a() is called again
     * in finally, whether the parser returned or threw.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static int a(@NonNull List<ImageHeaderParser> parsers,
                                     final @NonNull ParcelFileDescriptorRewinder rewinder, final @NonNull ChangeTaskToken byteArrayPool) throws IOException {
        return c(
                parsers,
                new f_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        int rewind = -1;
                        try {
                            is =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                            rewind = parser.b(is, byteArrayPool);
                        } finally {
                            if (is != null) {
                                // A failure to close is swallowed, so it cannot replace the
                                // parser's result or an exception that is already propagating.
                                try {
                                    is.close();
                                } catch (IOException ignored) {
                                    // Ignored.
                                }
                            }
                            rewinder.a();
                        }
                        return rewind;
                    }
                });
    }

    /**
     * A null stream gives -1 without calling any parser. A stream without mark support is wrapped
     * so that reset works. The mark is set once, before the first parser, so every reset returns
     * to the stream's position at entry, which need not be byte 0.
     */
    public static int b(@NonNull List<ImageHeaderParser> parsers,
                                               final @Nullable InputStream is, final @NonNull ChangeTaskToken byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }
        final InputStream markStream = is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
        // Mark up to 5MB so the stream can be reset after each parser.
        markStream.mark(5 * 1024 * 1024);
        return c(
                parsers,
                new f_2() {
                    @Override
                    public int a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.b(markStream, byteArrayPool);
                        } finally {
                            // Resetting in finally puts the stream back at the mark for the next
                            // parser and for the caller, even when this parser throws. If a parser
                            // reads more than the 5 MB limit, the mark may be lost and reset can
                            // throw IOException.
                            markStream.reset();
                        }
                    }
                });
    }

    /**
     * Adapts one parser to one source for the search in c. A result of -1 tells c to try the next
     * parser.
     */
    public interface f_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Iterate through the given parsers using the given {@link f_2} to attempt to retrieve the
     * orientation, stopping as soon as we can determine the orientation.
     */
    public static int c(@NonNull List<ImageHeaderParser> parsers,
                                   f_2 orientationParser) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = orientationParser.a(parser);
            // The first parser in list order that returns something other than -1 wins, and later
            // parsers are not called. Example: results -1, 6, 3 give 6 after two callback calls.
            if (orientation != -1) {
                return orientation;
            }
        }

        // Reached when the list is empty or every parser returned -1.
        return -1;
    }


    /**
     * Same scheme as a, but it yields an ImageType: a fresh buffered stream per parser, closed
     * after each attempt, followed by rewinder.a() in finally.
     */
    @NonNull
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public static ImageHeaderParser.ImageType d(@NonNull List<ImageHeaderParser> parsers,
                                                      final @NonNull ParcelFileDescriptorRewinder rewinder, final @NonNull ChangeTaskToken byteArrayPool) throws IOException {
        return g(
                parsers,
                new g_2() {
                    @NonNull
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        InputStream is = null;
                        ImageHeaderParser.ImageType type = ImageHeaderParser.ImageType.UNKNOWN;
                        try {
                            is =
                                    new RecyclableBufferedInputStream(
                                            new FileInputStream(rewinder.a().getFileDescriptor()), byteArrayPool);
                            type = parser.c(is);
                        } finally {
                            if (is != null) {
                                try {
                                    is.close();
                                } catch (IOException ignored) {
                                    // Ignored.
                                }
                            }
                            rewinder.a();
                        }
                        return type;
                    }
                });
    }

    /**
     * A null stream gives UNKNOWN without consulting any parser. Otherwise it uses the same single
     * mark and per-parser reset as b.
     */
    @NonNull
    public static ImageHeaderParser.ImageType e(@NonNull List<ImageHeaderParser> parsers,
                                                                final @Nullable InputStream is, final @NonNull ChangeTaskToken byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        final InputStream markStream = is.markSupported() ? is : new RecyclableBufferedInputStream(is, byteArrayPool);
        // Mark up to 5MB so the stream can be reset after each parser.
        markStream.mark(5 * 1024 * 1024);
        return g(
                parsers,
                new g_2() {
                    @NonNull
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        try {
                            return parser.c(markStream);
                        } finally {
                            markStream.reset();
                        }
                    }
                });
    }

    /**
     * The same buffer goes to every parser, and nothing here restores its position or limit
     * between parsers.
     */
    @NonNull
    public static ImageHeaderParser.ImageType f(@NonNull List<ImageHeaderParser> parsers,
                                                                final @Nullable ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return g(
                parsers,
                new g_2() {

                    @NonNull
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                        return parser.a(buffer);
                    }
                });
    }

    /**
     * Callback for the search in g. Returning UNKNOWN lets g move on to the next parser.
     */
    public interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Iterate through the given parsers using the given {@link g_2} to attempt to retrieve the
     * resource type, stopping as soon as we can determine the resource type.
     */
    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> parsers,
                                                                g_2 typeParser) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = typeParser.a(parser);
            // The first type other than UNKNOWN, in list order, ends the search.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        // Reached when the list is empty or every parser returned UNKNOWN.
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
