/*
 * Holds a survey deserialized from JSON through SerialKey names. The top-level item carries an id,
 * a config whose descriptor lists forms that each list questions, and a pointer to the current
 * question. No methods are defined, so the fields are reached through the serializer rather than
 * accessors.
 */
package chat.rox.android.sdk.impl.items;

import java.util.List;

import json.SerialKey;

public class SurveyItem {
    public static final class Config {

        @SerialKey(value = "id")
        private int id;

        @SerialKey(value = "version")
        private String version;

        @SerialKey(value = "descriptor")
        private Descriptor descriptor;
    }

    /**
     * Points at the active question by two ids; form_id matches the id of a Form in the
     * descriptor's forms list.
     */
    public static final class CurrentQuestionInfo {

        @SerialKey(value = "form_id")
        private int formId;

        @SerialKey(value = "question_id")
        private int questionId;
    }

    public static final class Descriptor {

        @SerialKey(value = "forms")
        private java.util.List<Form> forms;
    }

    public static final class Form {

        @SerialKey(value = "id")
        private int id;

        @SerialKey(value = "questions")
        private java.util.List<Question> questions;
    }

    public static final class Question {

        @SerialKey(value = "type")
        private Type type;

        @SerialKey(value = "text")
        private String text;

        @SerialKey(value = "options")
        private java.util.List<String> options;

        /**
         * The JSON strings stars, radio and comment map to these constants through their SerialKey
         * names.
         */
        public enum Type {
            @SerialKey(value = "stars")
            STARS,
            @SerialKey(value = "radio")
            RADIO,
            @SerialKey(value = "comment")
            COMMENT,
        }

    }

    @SerialKey(value = "id")
    private String id;

    @SerialKey(value = "config")
    private Config config;

    @SerialKey(value = "current_question")
    private CurrentQuestionInfo currentQuestion;
}
