package standin;

/** Stand-in server: the me tab and personal pages. */
class Mine {
    private final StandInServer server;

    Mine(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
