package standin;

/** Stand-in server: study plans, my exams and interviews. */
class Plans {
    private final StandInServer server;

    Plans(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
