package standin;

/** Stand-in server: documents. */
class Documents {
    private final StandInServer server;

    Documents(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
