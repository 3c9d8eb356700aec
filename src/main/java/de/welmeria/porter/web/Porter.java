package de.welmeria.porter.web;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Boot entry point; component scanning starts from this package, de.welmeria.porter.web.
 */
@SpringBootApplication
public class Porter {

    public static void main(final String[] args) {
        SpringApplication.run(Porter.class, args);
    }
}
