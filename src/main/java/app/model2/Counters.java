/*
 * Holds the record of one video call as plain mutable state: an integer id, a room id, two joining
 * URLs and two flags, each read and written through its own accessor with no checks or conversion.
 * Until a setter runs, the strings are empty rather than null, the id is 0 and both flags are
 * false, so a new instance reads as a call that has not started.
 */
package app.model2;

/**
 * The Video PD call of a lead or co-applicant (JSON VideoPDInfo).
 */
public final class Counters {
    private int id;
    private String roomId = "";
    private String plusJoiningUrl = "";
    private String basicJoiningUrl = "";
    private boolean isCallStarted;
    private boolean isFetchRecord;

    public final int getId() {
        return id;
    }

    public final void setId(int value) {
        this.id = value;
    }

    public final String getRoomId() {
        return roomId;
    }

    public final void setRoomId(String value) {
        this.roomId = value;
    }

    public final String getPlusJoiningUrl() {
        return plusJoiningUrl;
    }

    public final void setPlusJoiningUrl(String value) {
        this.plusJoiningUrl = value;
    }

    public final String getBasicJoiningUrl() {
        return basicJoiningUrl;
    }

    public final void setBasicJoiningUrl(String value) {
        this.basicJoiningUrl = value;
    }

    public final boolean isCallStarted() {
        return isCallStarted;
    }

    public final void setCallStarted(boolean value) {
        this.isCallStarted = value;
    }

    public final boolean isFetchRecord() {
        return isFetchRecord;
    }

    public final void setFetchRecord(boolean value) {
        this.isFetchRecord = value;
    }
}
