/*
 * Renders a metadata track in step with playback. Each render call reads one sample at a time and
 * decodes it with the decoder created for the current stream. It then flattens nested entries that
 * the factory can decode and keeps the result as the single pending Metadata until the playback
 * position reaches its time. Due metadata goes to the output directly or, when an output looper
 * was given, through a message handled on that looper's thread. Seeking and disabling drop
 * anything pending.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import playerutil.Assertions;
import playerutil.Util;

import java.util.ArrayList;
import java.util.List;

import player.BaseRenderer;
import player.Format;
import player.FormatHolder;
import player.RendererCapabilities;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    /**
     * Reused for every sample read and for each nested entry decoded by decodeEntries; both clear
     * it first.
     */
    private final DecoderInputBuffer buffer;
    private MetadataDecoder decoder;
    private final MetadataDecoderFactory decoderFactory;
    private boolean inputStreamEnded;
    private final MetadataOutput output;
    private final Handler outputHandler;
    private boolean outputStreamEnded;
    /**
     * At most one decoded Metadata waits here; while it is set, readInput reads nothing more.
     */
    private Metadata pendingMetadata;
    private long pendingMetadataTimeUs;
    private long subsampleOffsetUs;

    public MetadataRenderer(MetadataOutput output, Looper outputLooper) {
        this(output, outputLooper, MetadataDecoderFactory.DEFAULT);
    }

    public MetadataRenderer(MetadataOutput output, Looper outputLooper, MetadataDecoderFactory decoderFactory) {
        super(5);
        this.output = Assertions.checkNotNull(output);
        // With no looper there is no handler, and metadata is delivered synchronously on the
        // rendering thread.
        this.outputHandler = outputLooper == null ? null : Util.createHandler(outputLooper, this);
        this.decoderFactory = Assertions.checkNotNull(decoderFactory);
        this.buffer = new DecoderInputBuffer();
        // -9223372036854775807L marks that no metadata time is pending.
        this.pendingMetadataTimeUs = -9223372036854775807L;
    }

    @Override
    protected void onDisabled() {
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        this.decoder = null;
    }

    @Override
    protected void onPositionReset(long positionUs, boolean joining) {
        // After a seek the pending item belongs to the old position, so it is dropped and both end
        // flags are cleared to resume reading.
        this.pendingMetadata = null;
        this.pendingMetadataTimeUs = -9223372036854775807L;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    protected void onStreamChanged(Format[] formats, long offsetUs, long mediaTimeUs) {
        // Only the first format of the stream picks the decoder.
        this.decoder = this.decoderFactory.createDecoder(formats[0]);
    }

    @Override
    public int supportsFormat(Format format) {
        // A format the factory can decode gets one capability value when cryptoType is 0 and
        // another otherwise; any other format gets 0.
        if (this.decoderFactory.supportsFormat(format)) {
            return RendererCapabilities.create(format.cryptoType == 0 ? 4 : 2);
        }
        return RendererCapabilities.create(0);
    }

    @Override
    public boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only message 0, posted by dispatchMetadata with the Metadata as obj, is expected; any
        // other what value throws.
        switch (msg.what) {
            case 0:
                invokeOutput((Metadata) msg.obj);
                return true;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public void render(long positionUs, long elapsedRealtimeUs) {
        // Keeps reading while each pass outputs metadata. Example: with metadata pending for 2000
        // and positionUs 1500, the first pass reads nothing and outputs nothing, so the loop ends
        // until a later call.
        boolean decoderCaughtUp = true;
        while (decoderCaughtUp) {
            readInput();
            decoderCaughtUp = maybeOutputMetadata(positionUs);
        }
    }

    @Override
    public String getName() {
        return "MetadataRenderer";
    }

    /**
     * Entries whose format the factory decodes are replaced, recursively, by the entries of their
     * decoded data. Other entries are copied as they are, and an entry whose data decodes to null
     * adds nothing.
     */
    private void decodeEntries(Metadata source, List<Metadata.Entry> output) {
        for (int i = 0; i < source.getEntryCount(); i++) {
            Format format = source.get(i).getFormat();
            if (format != null && this.decoderFactory.supportsFormat(format)) {
                MetadataDecoder decoder = this.decoderFactory.createDecoder(format);
                byte[] data = Assertions.checkNotNull(source.get(i).getData());
                this.buffer.clear();
                this.buffer.ensureSpaceForWrite(data.length);
                Util.castNonNull(this.buffer.data).put(data);
                this.buffer.flip();
                Metadata metadata = decoder.decode(this.buffer);
                if (metadata != null) {
                    decodeEntries(metadata, output);
                }
            } else {
                output.add(source.get(i));
            }
        }
    }

    private void readInput() {
        if (this.inputStreamEnded || this.pendingMetadata != null) {
            return;
        }
        this.buffer.clear();
        FormatHolder formatHolder = getFormatHolder();
        int result = readSource(formatHolder, this.buffer, 0);
        // -5: a format was read; -4: a buffer was read.
        if (result == -5) {
            // A format read only updates the subsample offset; no sample came with it.
            this.subsampleOffsetUs = Assertions.checkNotNull(formatHolder.format).subsampleOffsetUs;
            return;
        }
        // Any other result means nothing was read this time.
        if (result != -4) {
            return;
        }
        if (this.buffer.isEndOfStream()) {
            this.inputStreamEnded = true;
            return;
        }
        this.buffer.timeUs = this.subsampleOffsetUs;
        this.buffer.flip();
        MetadataDecoder metadataDecoder = Util.castNonNull(this.decoder);
        Metadata originalMetadata = metadataDecoder.decode(this.buffer);
        if (originalMetadata == null) {
            return;
        }
        List<Metadata.Entry> decodedEntries = new ArrayList<>(originalMetadata.getEntryCount());
        decodeEntries(originalMetadata, decodedEntries);
        // A sample that yields no entries leaves nothing pending.
        if (decodedEntries.isEmpty()) {
            return;
        }
        this.pendingMetadata = new Metadata(decodedEntries);
        this.pendingMetadataTimeUs = this.buffer.sampleTimeUs;
    }

    private boolean maybeOutputMetadata(long positionUs) {
        boolean didOutput = false;
        // Output waits until playback reaches the metadata's time: metadata pending at 1000 goes
        // out for positionUs 1000 or more.
        if (this.pendingMetadata != null && this.pendingMetadataTimeUs <= positionUs) {
            dispatchMetadata(this.pendingMetadata);
            this.pendingMetadata = null;
            this.pendingMetadataTimeUs = -9223372036854775807L;
            didOutput = true;
        }
        // The output ends only once input has ended and nothing is left to deliver.
        if (this.inputStreamEnded && this.pendingMetadata == null) {
            this.outputStreamEnded = true;
        }
        return didOutput;
    }

    private void dispatchMetadata(Metadata metadata) {
        if (this.outputHandler != null) {
            this.outputHandler.obtainMessage(0, metadata).sendToTarget();
        } else {
            invokeOutput(metadata);
        }
    }

    private void invokeOutput(Metadata metadata) {
        this.output.onMetadata(metadata);
    }
}
