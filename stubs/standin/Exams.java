package standin;

/** Stand-in server: simulations, exams, answer card, records and results. */
class Exams {
    private final StandInServer server;

    Exams(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
