package standin;

/** Stand-in server: the question bank: practice, wrong answers, collections, search. */
class Questions {
    private final StandInServer server;

    Questions(StandInServer server) {
        this.server = server;
    }

    void register() {
    }
}
