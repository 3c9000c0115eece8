/*
 * Value-typed tab with code 7 that carries a match id, tournament id, sport id and a seconds
 * value. Two instances are equal when those four fields match, and hashCode and toString are built
 * from the same fields.
 */
package app.bespoke;

public final class TopMatches extends Tab {
    public final int matchId;
    public final int sportId;
    public final long seconds;
    public final int tournamentId;

    public TopMatches(int matchId, int tournamentId, int sportId, long seconds) {
        // The code is fixed at 7 for every instance, so equality leaves it out.
        super(7);
        this.matchId = matchId;
        this.tournamentId = tournamentId;
        this.sportId = sportId;
        this.seconds = seconds;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopMatches)) {
            return false;
        }
        TopMatches topMatches = (TopMatches) obj;
        // All four fields must match, and seconds is compared as a full long.
        if (this.matchId != topMatches.matchId || this.tournamentId != topMatches.tournamentId || this.sportId != topMatches.sportId || this.seconds != topMatches.seconds) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the 31-multiplier chain in field order, with silent int overflow. For matchId=1,
        // tournamentId=2, sportId=3, seconds=4 it gives ((1*31+2)*31+3)*31 + 4 = 31810.
        return Long.hashCode(this.seconds) + ((Integer.hashCode(this.matchId) * 31 + this.tournamentId) * 31 + this.sportId) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TopMatches(matchId=");
        sb.append(this.matchId);
        sb.append(", tournamentId=");
        sb.append(this.tournamentId);
        sb.append(", sportId=");
        sb.append(this.sportId);
        sb.append(", seconds=");
        sb.append(this.seconds);
        sb.append(")");
        return sb.toString();
    }
}
