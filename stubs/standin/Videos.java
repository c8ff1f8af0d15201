package standin;

/** Stand-in server: short and long videos. */
class Videos {
    private final StandInServer server;

    Videos(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
